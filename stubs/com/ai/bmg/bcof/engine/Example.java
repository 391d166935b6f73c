// Stands in for the BCOF engine. Arguments: restType httpIpPort controllerPath methodPath content (JSON)
package com.ai.bmg.bcof.engine;

import com.ai.bmg.bcof.cmpt.service.rest_json.ServiceHttpJSONInvoker;
import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.util.HashMap;
import java.util.Map;

public class Example {
    public static void main(String[] args) throws Exception {
        Map busiParam = new HashMap();
        busiParam.put("content", JSON.parseObject(args[4], Feature.OrderedField));
        System.out.println(new ServiceHttpJSONInvoker().invokeService("example",
                new DomainInterfaceModel(args[0], args[1], args[2], args[3]), busiParam, new HashMap()));
    }
}
