// Stand-in for the KComponent router library (written from this app's callers): an interceptor
// that runs before every route; higher priorities run first.
package com.xiaojinzi.component.impl.interceptor

import com.xiaojinzi.component.impl.RouterInterceptor

class InterceptorBean(val priority: Int, val interceptor: RouterInterceptor)
