/*
 * Checks under Robolectric that App has one Hilt graph. The component reached through the
 * AppComponent entry point hands out the objects Hilt injected into App, returns the same database
 * and repository on repeated gets, and supplies the DAO that a view model built by the activity's
 * default factory receives.
 */
package app.res

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.di.AppComponent
import com.vellalio.mall.module.shop.CollectGoodsViewModel
import com.vellalio.ywxsppftg.App
import com.vellalio.ywxsppftg.data.db.AppDatabase
import com.vellalio.ywxsppftg.data.net.AppApi
import com.vellalio.ywxsppftg.data.net.TrackingRepository
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SingletonComponentTest {

    @Test
    fun theAppBuildsOneGraphThatServesItsSingletonsAndViewModels() {
        val app = RuntimeEnvironment.getApplication() as App
        // The cast assumes that the generated component implements both AppComponent and
        // SingletonComponent.
        val component = EntryPointAccessors.fromApplication(app, AppComponent::class.java) as SingletonComponent

        // the fields Hilt_App injected come from the same graph
        assertSame(component.adConfig.get(), app.adConfig)
        // app.wechatLogin is itself a provider, so its get is compared, while adConfig is compared
        // as injected.
        assertSame(component.wechatLogin.get(), app.wechatLogin.get())
        // each binding is built once
        assertTrue(component.appDatabase.get() is AppDatabase)
        // assertSame fails on equal but separate objects, so two gets have to return the very same
        // instance.
        assertSame(component.appDatabase.get(), component.appDatabase.get())
        assertTrue(component.goodsApi.get() is AppApi)
        // The cast also fails the test if the repository is not a TrackingRepository.
        assertSame(component.goodsRepository.get(), component.goodsRepository.get() as TrackingRepository)

        // a page's view model gets its DAO from the graph through the activity's own factory
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", "com.valvovik.base.page.FeedbackActivity")
        // The fragmentClass extra names the page that FragmentAttachActivity hosts; setup runs the
        // activity through to resumed.
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        // The view model is compared by identity, so a DAO built outside the graph fails the
        // check.
        val viewModel = ViewModelProvider(activity)[CollectGoodsViewModel::class.java]
        assertSame(component.collectGoodsDao.get(), viewModel.collectGoodsDao)
    }
}
