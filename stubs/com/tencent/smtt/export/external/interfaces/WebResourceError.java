// Stand-in for Tencent X5's web view: the error a request met.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
