/*
 * Adds no members, so it behaves exactly like IntegrateNewActivity under another activity name.
 */
package com.qy.material.ui.main.mine.integrate;

public class IntegrateCenterActivity extends IntegrateNewActivity {

}
