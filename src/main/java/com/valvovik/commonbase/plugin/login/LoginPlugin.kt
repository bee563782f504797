package com.valvovik.commonbase.plugin.login

/** The extra that names the plugin a platform's sign-in answer belongs to. */
class LoginPlugin
