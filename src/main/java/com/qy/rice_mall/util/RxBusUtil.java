package com.qy.rice_mall.util;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class RxBusUtil {

    private static Bus bus = RxBus.get();
    // rxbus 2.0.1's Bus has no hasRegistered, so the registered objects are kept here.
    private static final Set<Object> registered = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * register rxBus
     */
    public static void register(Object context){
        // The registered set makes register and unRegister safe to repeat on the same object.
        if (registered.add(context)){
            bus.register(context);
        }
    }

    /**
     * unregister rxBus
     * @param context
     */
     public static void unRegister(Object context){
        if (registered.remove(context)){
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
