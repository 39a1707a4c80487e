/*
 * Overrides the display's density fields with a value scaled from the screen's shorter side,
 * keeping only part of any rise above the device's own density.
 */
package com.welvanex.gomart.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenAdapter {

   private static float defaultDensity = -1f;
   public static void adaptScreenDensity(Context context){
       DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
       int standardW = 800;
       int standardH = 1280;
       int standardLength = 5;
       float standardDensity = 160;
       int minStandardSide = Math.min(standardW,standardH);
       int minSide = Math.min(displayMetrics.widthPixels,displayMetrics.heightPixels);
       float scale = minSide/(float)minStandardSide;
       float diagonal = (float)Math.sqrt(standardW*standardW+standardH*standardH);
       // For a 1080-pixel shorter side, scale is 1.35 and newDpi is about 1.887*1.35 = 2.55.
       float newDpi = diagonal/standardLength/standardDensity*scale;
       // The original density is stored once, since later calls overwrite displayMetrics.density.
       if(defaultDensity == -1){
           defaultDensity = displayMetrics.density;
       }
       float shiftDensity = 0f;
       if(newDpi>defaultDensity){
           // Only 80% of any rise is kept: a default of 2.0 and a newDpi of 2.55 give 2.44, which
           // is a densityDpi of 390.
           shiftDensity = (newDpi-defaultDensity)*0.8f;
           newDpi = defaultDensity + shiftDensity;
       }
       displayMetrics.density = newDpi;
       displayMetrics.densityDpi = (int) (160*newDpi);
       displayMetrics.scaledDensity = newDpi;

   }
}
