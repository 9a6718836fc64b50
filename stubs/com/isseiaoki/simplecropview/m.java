// Stand-in for SimpleCropView's rotation step: a quarter turn right or left.
package com.isseiaoki.simplecropview;

public enum m { ROTATE_90D, ROTATE_M90D }
