/*
 * Profile tab fragment that sets up the shared user header once per view, then on each resume
 * switches between the login entry and that header based on SessionHelper.isLoggedIn().
 */
package com.vellalio.app.module

import android.os.Bundle
import android.view.View
import com.valvovik.base.util.SessionHelper
import com.vellalio.ywxsppftg.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        // The header is set to show avatar and name only, with logo and VIP time kept hidden.
        binding.topUserLayout.logo.visibility = View.GONE
        binding.topUserLayout.userAvatar.visibility = View.VISIBLE
        binding.topUserLayout.userVipTime.visibility = View.GONE
        binding.topUserLayout.userName.visibility = View.VISIBLE
    }

    // Shows the login entry or the user header depending on the login state.
    override fun onResume() {
        super.onResume()
        // Both lines read the same login check, so one of llUser and topUserLayout is shown and
        // the other hidden.
        binding.llUser.visibility = if (!SessionHelper.isLoggedIn()) View.VISIBLE else View.GONE
        binding.topUserLayout.visibility = if (SessionHelper.isLoggedIn()) View.VISIBLE else View.GONE
    }
}
