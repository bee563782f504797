// Stand-in for the Alipay SDK's pay pages (SDK not served by the registry): class tokens only, as the app names them.
package com.alipay.sdk.app

import android.app.Activity

class H5PayActivity : Activity()

class PayResultActivity : Activity()
