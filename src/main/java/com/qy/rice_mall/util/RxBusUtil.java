package com.qy.rice_mall.util;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;

public class RxBusUtil {

    private static Bus bus = RxBus.get();

    /**
     * register rxBus
     */
    public static void register(Object context){
        // The hasRegistered checks make register and unRegister safe to repeat on the same object.
        if (!bus.hasRegistered(context)){
            bus.register(context);
        }
    }

    /**
     * unregister rxBus
     * @param context
     */
     public static void unRegister(Object context){
        if (bus.hasRegistered(context)){
            bus.unregister(context);
        }
    }

    /**
     * send event
     * @param event
     */
    public static void postEvent(Object event){
        // Posts go through the single shared RxBus.get() instance.
        bus.post(event);
    }

    /**
     * send tagged event
     * @param tag
     * @param event
     */
    public static void postEvent(String tag,Object event){
        bus.post(tag, event);
    }

}
