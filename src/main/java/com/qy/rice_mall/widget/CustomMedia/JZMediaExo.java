package com.qy.rice_mall.widget.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine the mall's players are set up with. The ExoPlayer library is not part of this
 * build, so the engine plays through the system MediaPlayer (JZMediaSystem) with the same data
 * source, looping and seeking.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
