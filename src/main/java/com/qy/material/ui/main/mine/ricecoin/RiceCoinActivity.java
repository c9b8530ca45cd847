package com.qy.material.ui.main.mine.ricecoin;

/**
 * 稻米币
 */
public class RiceCoinActivity extends MyRiceCoinActivity {
}
