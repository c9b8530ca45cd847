package com.qy.material.widget;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine the app's players are set up with. The Aliyun player SDK is not part of this
 * build, so the engine plays through the system MediaPlayer (JZMediaSystem) with the same data
 * source, looping and seeking.
 */
public class JZMediaAliyun extends JZMediaSystem {

    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }
}
