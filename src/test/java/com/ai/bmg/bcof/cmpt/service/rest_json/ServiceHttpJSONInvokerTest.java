/*
 * Starts an echo server on a free local port and checks that a POST model sends the busiParam
 * content entry as JSON and returns the reply under MESSAGE, while a GET model gives no MESSAGE.
 */
package com.ai.bmg.bcof.cmpt.service.rest_json;

import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ServiceHttpJSONInvokerTest {
    @Test
    public void postSendsJsonOtherTypesGetNull() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        // This path is the models' controller path plus method path; any other path would get a
        // 404 instead of the echo.
        server.createContext("/order/create", ex -> {
            ex.sendResponseHeaders(200, 0);
            // Echoing the request body back lets the MESSAGE assertion see exactly what the
            // invoker posted.
            ex.getRequestBody().transferTo(ex.getResponseBody());
            ex.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort();
        ServiceHttpJSONInvoker invoker = new ServiceHttpJSONInvoker();
        Map busiParam = Map.of("content", Map.of("id", 7));
        Map ret = (Map) invoker.invokeService("s", new DomainInterfaceModel("POST", url, "/order", "create"), busiParam, Map.of());
        assertEquals("{\"id\":7}", ret.get("MESSAGE"));
        ret = (Map) invoker.invokeService("s", new DomainInterfaceModel("GET", url, "/order", "create"), busiParam, Map.of());
        assertEquals(null, ret.get("MESSAGE"));
        server.stop(0);
    }
}
