package com.qy.common.base;

import java.io.Serializable;

/**
 * Base of the beans that travel through intent extras.
 */
public class BaseBean implements Serializable {
}
