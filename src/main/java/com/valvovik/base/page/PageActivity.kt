package com.valvovik.base.page

/** The base library's page hosted by FragmentAttachActivity, named as its "fragmentClass". */
class PageActivity : PageFragment()
