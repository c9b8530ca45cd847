// Stands in for RouterBean of the Component router (com.xiaojinzi.component), which the registry does
// not serve: one route of a module's table, the activity it opens.
package com.xiaojinzi.component.bean;

import java.util.List;

public class RouterBean {

    private String desc;
    private Class<?> targetClass;
    /** Kept with the route; the stand-in router runs no interceptors (the app's table has none). */
    private List<Object> pageInterceptors;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setPageInterceptors(List<Object> pageInterceptors) {
        this.pageInterceptors = pageInterceptors;
    }
}
