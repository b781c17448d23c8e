package com.ji.jishiben.bean;

import cn.leancloud.json.JSON;

/**
 * A JSON text read into a bean of the given class; the bean is null when the text does not parse.
 */
public class HttpJsonBean<T> {
    private T bean;

    public HttpJsonBean(String json, Class<T> cls) {
        try {
            bean = JSON.parseObject(json, cls);
        } catch (RuntimeException e) {
            bean = null;
        }
    }

    public T getBean() {
        return bean;
    }
}
