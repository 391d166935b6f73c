/*
 * Calls a domain service over HTTP with a JSON body. invokeService builds the URL from the
 * interface model, posts the request's content map with a fixed JSON content-type header, logs the
 * elapsed time with the caller's codes, and returns the response text in a map under MESSAGE.
 */
package com.ai.bmg.bcof.cmpt.service.rest_json;

import com.ai.bmg.bcof.cmpt.service.util.HttpConnectionPoolUtil;
import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.ai.bmg.bcof.engine.api.service.IServiceInvoker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.springframework.stereotype.Component;

@Component
public class ServiceHttpJSONInvoker implements IServiceInvoker {
    private static transient Log log = LogFactory.getLog(ServiceHttpJSONInvoker.class);

    @Override
    public String getKey() {
        return "Rest";
    }

    /**
     * Built once in the static block and shared by every call; it holds only the JSON UTF-8
     * content-type header.
     */
    private static Header[] headers;

    static {
        List<Header> headerList = new ArrayList<>();
        headerList.add(new BasicHeader("Content-type", "application/json; charset=UTF-8"));
        headers = headerList.toArray(new BasicHeader[0]);
    }


    @Override
    public Object invokeService(String domainServiceCode, DomainInterfaceModel info, Map busiParam, Map sysParam) throws Exception {

        String restType = info.getRestType();//提供方法类型(post or get)
        String httpIpPort = info.getHttpIpPort();
        String controllerPath = info.getControllerPath();
        String methodPath = info.getMethodPath();
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(httpIpPort);
        if (null != controllerPath) {
            pathBuilder.append(controllerPath);
        }
        pathBuilder.append("/").append(methodPath);
        String url = pathBuilder.toString();

        // Only the content entry of busiParam is sent; it stays null when busiParam is null.
        Map content = null;
        if (null != busiParam) {
            content = (Map) busiParam.get("content");
        }
        Map retMap = new HashMap();

        // MESSAGE is preset to null so the key is present even when no request is made.
        retMap.put("MESSAGE", null);
        // The match is case-sensitive: only exactly POST sends a request, and any other rest type
        // returns the map with a null MESSAGE.
        if ("POST".equals(restType)) {
            long startTime = Calendar.getInstance().getTimeInMillis();
            String response = HttpConnectionPoolUtil.post(url, content, headers);
            long endTime = Calendar.getInstance().getTimeInMillis();
            // Elapsed milliseconds around the post call alone.
            long costTime = endTime - startTime;
            // sysParam is read only on this path and must be non-null here.
            String abilityCode = (String) sysParam.get("abilityCode");
            String tenantCode = (String) sysParam.get("tenantCode");
            String scenarioCode = (String) sysParam.get("scenarioCode");
            String channelCode = (String) sysParam.get("channelCode");
            log.error("HttpJSON:" + abilityCode + "|" + tenantCode + "|" + scenarioCode + "|" + channelCode + "|" +
                    domainServiceCode + ">costTime" + costTime);

            retMap.put("MESSAGE", response);

        }

        return retMap;
    }

}
