/*
 * Posts a map as JSON through one static, shared HTTP client and returns the response body as a
 * UTF-8 string, whatever the status code.
 */
package com.ai.bmg.bcof.cmpt.service.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class HttpConnectionPoolUtil {
    private static final CloseableHttpClient client = HttpClients.createDefault();//连接池

    public static String post(String url, Map params, Header[] headers) throws Exception {
        HttpPost post = new HttpPost(url);
        post.setHeaders(headers);
        // This StringEntity constructor labels the body text/plain; UTF-8 unless the given headers
        // already set Content-Type.
        post.setEntity(new StringEntity(JSON.toJSONString(params), "UTF-8"));
        return EntityUtils.toString(client.execute(post).getEntity(), "UTF-8");//读完即归还连接
    }
}
