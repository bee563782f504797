/*
 * Supplies ViewModelProvider factories that build view models by reflection from the Hilt
 * singleton component. The activity entry and the fragment entry both wrap the caller's delegate
 * in a ComponentViewModelFactory over the Application. Its create takes the class's only public
 * constructor and fills each parameter by its type, with binding mapping a type to one of the
 * component's providers. Classes with zero public constructors, or with several, go to the
 * delegate.
 */
package viewmodel

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.res.SingletonComponent
import com.valvovik.base.data.net.BaseApi
import com.vellalio.shop.data.db.dao.CollectGoodsDao
import com.vellalio.shop.data.db.dao.FootprintGoodsDao
import com.vellalio.shop.data.db.dao.GoodsOrderDao
import com.vellalio.shop.data.db.dao.ParcelRecordDao
import com.vellalio.shop.data.db.dao.SearchHistoryDao
import com.vellalio.shop.data.db.dao.SearchKeywordRecordDao
import com.vellalio.ywxsppftg.data.net.AppApi
import com.vellalio.ywxsppftg.data.net.TrackingRepository
import dagger.hilt.internal.GeneratedComponentManager

/** The default view-model factories of the app's activities and fragments. */
object ViewModelFactories {
    @JvmStatic
    fun activityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ComponentViewModelFactory(activity.application, delegate)

    /**
     * requireActivity throws if the fragment is not attached, so this is called only after attach;
     * only the activity's Application is used, never the fragment itself.
     */
    @JvmStatic
    fun fragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ComponentViewModelFactory(fragment.requireActivity().application, delegate)

    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = fragmentFactory(fragment, delegate)
}

/**
 * Builds a view model through its one constructor: the Application, the SavedStateHandle made from
 * the owner's arguments, and the singleton component's bindings by type. A class with several
 * constructors goes to the delegate.
 */
class ComponentViewModelFactory(
    private val application: Application,
    private val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val constructor = modelClass.constructors.singleOrNull() ?: return delegate.create(modelClass, extras)
        // The cast holds only when the Application is Hilt's generated component holder and its
        // component is SingletonComponent; otherwise ClassCastException is thrown.
        val component = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent
        // Arguments follow the parameter order. A type other than Application or SavedStateHandle
        // has to be one of those listed in binding, or IllegalArgumentException is thrown.
        val arguments = constructor.parameterTypes.map { type ->
            when (type) {
                Application::class.java -> application
                // createSavedStateHandle needs the extras to carry the saved-state registry owner
                // and the view model store owner, as ViewModelProvider supplies them for
                // activities and fragments.
                SavedStateHandle::class.java -> extras.createSavedStateHandle()
                else -> component.binding(type).get()
            }
        }
        return modelClass.cast(constructor.newInstance(*arguments.toTypedArray()))!!
    }

    /**
     * Returns providers, not instances, and create calls get on each one. A new constructor
     * parameter type needs its own branch here.
     */
    private fun SingletonComponent.binding(type: Class<*>) = when (type) {
        AppApi::class.java -> goodsApi
        TrackingRepository::class.java -> goodsRepository
        BaseApi::class.java -> baseApi
        CollectGoodsDao::class.java -> collectGoodsDao
        FootprintGoodsDao::class.java -> footprintGoodsDao
        SearchKeywordRecordDao::class.java -> searchKeywordRecordDao
        ParcelRecordDao::class.java -> parcelRecordDao
        GoodsOrderDao::class.java -> goodsOrderDao
        SearchHistoryDao::class.java -> searchHistoryDao
        else -> throw IllegalArgumentException("No binding for $type")
    }
}
