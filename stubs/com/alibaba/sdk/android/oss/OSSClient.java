/*
 * Uploads an object with a plain HTTP PUT on a fixed pool of three worker threads, choosing the
 * endpoint anew on each call, streaming the bytes with progress reports, and reporting the outcome
 * through the callback and the task's future.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the Aliyun OSS SDK's OSSClient. asyncPutObject uploads the file with an HTTP PUT to
 * &lt;endpoint&gt;/&lt;bucket&gt;/&lt;objectKey&gt; on a worker thread, reports progress to the
 * request's progressCallback and the outcome to the completed callback.
 * <p>
 * The endpoint the app passes is replaced by a setting when one is given: the system property
 * "oss.stub.endpoint", else the MMKV key "OSS_STUB_ENDPOINT", else the MMKV key "BASE_URL_TAG"
 * (the backend the app talks to) + "/oss", where the backend stand-in keeps objects. The STS token travels in "x-oss-security-token".
 */
public class OSSClient implements OSS {
    public static final String PROPERTY_ENDPOINT = "oss.stub.endpoint";
    public static final String KEY_ENDPOINT = "OSS_STUB_ENDPOINT";

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    private String effectiveEndpoint() {
        String value = System.getProperty(PROPERTY_ENDPOINT);
        if (value == null || value.trim().isEmpty()) {
            try {
                MMKV mmkv = MMKV.defaultMMKV();
                value = mmkv.getString(KEY_ENDPOINT, null);
                if (value == null || value.trim().isEmpty()) {
                    value = mmkv.getString("BASE_URL_TAG", null);
                    if (value != null && !value.trim().isEmpty()) value = value.trim().replaceAll("/+$", "") + "/oss";
                }
            } catch (RuntimeException e) {
                value = null;
            }
        }
        if (value == null || value.trim().isEmpty()) value = endpoint;
        value = value.trim();
        if (!value.startsWith("http://") && !value.startsWith("https://")) value = "https://" + value;
        while (value.endsWith("/")) value = value.substring(0, value.length() - 1);
        return value;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        Future<PutObjectResult> future = EXECUTOR.submit(() -> {
            try {
                PutObjectResult result = putObject(request);
                if (completedCallback != null) completedCallback.onSuccess(request, result);
                return result;
            } catch (ServiceException e) {
                if (completedCallback != null) {
                    completedCallback.onFailure(request, new ClientException(e.getMessage(), e), e);
                }
                throw e;
            } catch (ClientException e) {
                if (completedCallback != null) {
                    // A client-side failure reaches onFailure together with a made-up
                    // ServiceException of status -1; the real SDK passes null for whichever
                    // exception does not apply.
                    completedCallback.onFailure(request, e,
                            new ServiceException(-1, e.getMessage(), "ClientError", "", "", e.getMessage()));
                }
                throw e;
            }
        });
        return new OSSAsyncTask<>(future);
    }

    private PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        byte[] data = request.getUploadData();
        File file = new File(request.getUploadFilePath() == null ? "" : request.getUploadFilePath());
        if (data == null && !file.isFile()) {
            throw new ClientException("File does not exist: " + request.getUploadFilePath());
        }
        String key = request.getObjectKey() == null ? "" : request.getObjectKey();
        while (key.startsWith("/")) key = key.substring(1);
        HttpURLConnection conn = null;
        try {
            URL url = new URL(effectiveEndpoint() + "/" + request.getBucketName() + "/" + key);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            long total = data != null ? data.length : file.length();
            conn.setFixedLengthStreamingMode(total);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            if (credentialProvider instanceof OSSStsTokenCredentialProvider) {
                OSSStsTokenCredentialProvider sts = (OSSStsTokenCredentialProvider) credentialProvider;
                // The real SDK signs each request as "OSS AccessKeyId:Signature" using the access
                // key secret, but this stub sends only the access key id with no signature.
                // Credential providers other than the STS one get no Authorization header at all.
                conn.setRequestProperty("Authorization", "OSS " + sts.getAccessKeyId());
                if (sts.getSecurityToken() != null) {
                    conn.setRequestProperty("x-oss-security-token", sts.getSecurityToken());
                }
            }
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            try (InputStream in = data != null ? new ByteArrayInputStream(data) : new FileInputStream(file);
                 OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[8192];
                long sent = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (Thread.currentThread().isInterrupted()) throw new ClientException("Task is cancelled!");
                    out.write(buf, 0, n);
                    sent += n;
                    if (progress != null) progress.onProgress(request, sent, total);
                }
            }
            int code = conn.getResponseCode();
            String requestId = conn.getHeaderField("x-oss-request-id");
            if (code < 200 || code >= 300) {
                String body = read(conn.getErrorStream());
                throw new ServiceException(code, "Upload failed with HTTP " + code, String.valueOf(code),
                        requestId == null ? "" : requestId, url.getHost(), body);
            }
            String body = read(conn.getInputStream());
            String eTag = conn.getHeaderField("ETag");
            return new PutObjectResult(code, eTag, requestId, body);
        } catch (ClientException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new ClientException(String.valueOf(e.getMessage()), e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static String read(InputStream in) {
        if (in == null) return "";
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = s.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
