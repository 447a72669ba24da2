package com.cs.ldms.entity;

/**
 * Request wrapper of pmsagentinfo/addAgent: the new agent's data goes under "request".
 */
public class AgentRequestBean<T> {

    private T request;

    public AgentRequestBean(T request) {
        this.request = request;
    }

    public T getRequest() {
        return request;
    }

    public void setRequest(T request) {
        this.request = request;
    }
}
