/*
 * Lets one object answer every lookup the retained, activity and fragment component managers make,
 * by being both the builders and the built components. A manager's call chain, such as
 * retainedComponentBuilder().savedStateHandleHolder(h).build(), ends at the same object it started
 * from. Nothing is stored per activity or fragment, and only getActivityRetainedLifecycle creates
 * a new object.
 */
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.util.Collections;
import java.util.Set;

/**
 * The entry points Hilt's activity and fragment managers build their components through. The one
 * singleton component serves as the retained, activity and fragment component as well, so every
 * builder hands back the component itself.
 */
public interface AppComponentEntryPoints extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ActivityRetainedComponentBuilder, ActivityComponentBuilder, FragmentComponentBuilder,
    ActivityRetainedComponent, ActivityComponent, FragmentComponent {

  /**
   * The retained manager starts its chain here, so this object acts as its own builder.
   */
  @Override
  default ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return this;
  }

  @Override
  default ActivityComponentBuilder activityComponentBuilder() {
    return this;
  }

  @Override
  default FragmentComponentBuilder fragmentComponentBuilder() {
    return this;
  }

  /**
   * The holder is dropped, so no saved state handle reaches the component.
   */
  @Override
  default ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    return this;
  }

  /**
   * The activity argument is ignored, so one component serves every activity.
   */
  @Override
  default ActivityComponentBuilder activity(Activity activity) {
    return this;
  }

  /**
   * The fragment argument is ignored, so one component serves every fragment.
   */
  @Override
  default FragmentComponentBuilder fragment(Fragment fragment) {
    return this;
  }

  /**
   * Ends every chain, giving back this object typed as the full set of entry points.
   */
  @Override
  default AppComponentEntryPoints build() {
    return this;
  }

  /**
   * A new lifecycle is made on each call, so two calls give two unrelated objects.
   */
  @Override
  default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return new RetainedLifecycleImpl();
  }

  /** No module binds @DisableFragmentGetContextFix, so the fix stays on. */
  @Override
  default Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }
}
