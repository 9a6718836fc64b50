// Stand-in for SimpleCropView's crop mode (all square frames; only CIRCLE masks the result).
package com.isseiaoki.simplecropview;

public enum l { CIRCLE, CIRCLE_SQUARE, SQUARE }
