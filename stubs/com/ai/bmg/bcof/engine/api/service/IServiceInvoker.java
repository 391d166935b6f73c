// Stand-in for the BCOF engine's API.
package com.ai.bmg.bcof.engine.api.service;

import java.util.Map;

public interface IServiceInvoker {
    String getKey();

    Object invokeService(String domainServiceCode, DomainInterfaceModel info, Map busiParam, Map sysParam) throws Exception;
}
