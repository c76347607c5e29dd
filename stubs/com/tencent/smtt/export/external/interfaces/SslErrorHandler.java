// Stand-in for Tencent X5's web view: goes on with or cancels a load that met a certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
