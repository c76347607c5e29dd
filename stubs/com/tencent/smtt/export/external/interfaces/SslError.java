// Stand-in for Tencent X5's web view (not served by any registry), written from the app's callers:
// the certificate error a page load met.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    String getUrl();
}
