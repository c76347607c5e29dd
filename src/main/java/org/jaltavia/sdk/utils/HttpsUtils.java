/*
 * Builds an OkHttp client builder that validates servers with the platform's default trust store
 * and hostname verifier, and can resolve every hostname to one fixed host. getX509TrustManager
 * picks the trust manager, and getSocketFactory wraps it in an SSL context. The builder receives
 * both only when both were created.
 */
package org.jaltavia.sdk.utils;

import java.net.InetAddress;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpsUtils {

    /**
     * 系统默认的HostnameVerifier
     * @return 返回系统默认的HostnameVerifier
     */
    private static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * 基于传入trustManager的SSLSocketFactory
     * @param trustManager 传入的trustManager
     * @return 返回SSLSocketFactory，失败时返回null
     */
    private static SSLSocketFactory getSocketFactory(TrustManager trustManager) {
        // Returns null on either exception, and the caller then leaves the builder's own socket
        // factory in place.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * 获取使用系统证书校验的httpsClient.Builder
     * @return 返回httpsClient.Builder
     */
    public static OkHttpClient.Builder getX509TrustHttpsClientBuilder() {
        X509TrustManager trustManager = getX509TrustManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (trustManager != null) {
            SSLSocketFactory socketFactory = getSocketFactory(trustManager);
            if (socketFactory != null) {
                builder.sslSocketFactory(socketFactory, trustManager);
            }
        }
        // The verifier is set whether or not the socket factory was installed.
        builder.hostnameVerifier(getHostnameVerifier());
        // The setting rtc.host (a system property) sends every report to that host instead of the
        // vendor's, e.g. 127.0.0.1 in runs and tests.
        String host = System.getProperty("rtc.host");
        if (host != null && !host.isEmpty()) {
            // The lambda ignores the requested hostname and resolves host on each lookup; an
            // unknown host surfaces as UnknownHostException from the lookup.
            builder.dns(hostname -> Arrays.asList(InetAddress.getAllByName(host)));
        }
        return builder;
    }

    /**
     * 获取系统默认的X509TrustManager
     * @return 返回系统默认的X509TrustManager，失败时返回null
     */
    private static X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust anchors. The first
            // X509TrustManager found is returned, or null if none exists or initialization fails.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

}
