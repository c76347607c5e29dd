/*
 * Handles WeChat responses: login (send-auth) results go to the Umeng auth listener, read by
 * reflection from the inherited handler, and the activity then finishes, while all other response
 * types go unchanged to the base class.
 */
package com.solrebex.libumeng.wx

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.weixin.view.WXCallbackActivity
import java.lang.reflect.Field

class WXEntryActivity : WXCallbackActivity() {
    /**
     * Lazy, so the reflective lookup runs only on the first login response, and the listener it
     * finds is reused after that.
     */
    private val authListener: UMAuthListener by lazy {
        fetchAuthListener(this)
    }


    // 通过反射取出 mWxHandler 中保存的授权回调
    private fun fetchAuthListener(activity: WXEntryActivity): UMAuthListener {
        // getDeclaredField searches only the handler's own runtime class, not its superclasses.
        val f: Field = activity.mWxHandler.javaClass.getDeclaredField("mAuthListener")
        f.setAccessible(true)
        return f.get(activity.mWxHandler) as UMAuthListener
    }

    override fun onResp(resp: BaseResp) {
        //微信登录
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            handleLoginResp(resp)
            finish()
        } else {
            super.onResp(resp)
        }
    }

    private fun handleLoginResp(resp: BaseResp) {
        when (resp.errCode) {
            // The cast assumes a successful send-auth response is a SendAuth.Resp; its code
            // reaches the listener under the key "code".
            BaseResp.ErrCode.ERR_OK -> authListener.onComplete(
                SHARE_MEDIA.WEIXIN,
                0,
                mapOf("code" to (resp as SendAuth.Resp).code)
            )
            BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED -> authListener.onCancel(
                SHARE_MEDIA.WEIXIN,
                0
            )
            -6 -> authListener.onError(
                SHARE_MEDIA.WEIXIN,
                0,
                Throwable("wx login -6 error")
            )
            else -> authListener.onError(
                SHARE_MEDIA.WEIXIN,
                0,
                Throwable("wx login else error")
            )
        }
    }
}
