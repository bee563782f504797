package e8

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactories

object d {
    /** The fragment's default view-model factory, see [ViewModelFactories.fragmentFactory]. */
    @JvmStatic
    fun b(fragment: Fragment, delegate: ViewModelProvider.Factory) = ViewModelFactories.fragmentFactory(fragment, delegate)
}
