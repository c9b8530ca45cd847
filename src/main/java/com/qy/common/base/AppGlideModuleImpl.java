package com.qy.common.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp and GlideOptions in this
 * package from it.
 */
@GlideModule
public final class AppGlideModuleImpl extends AppGlideModule {

    /**
     * Modules are registered here, not through manifest meta-data.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
