package com.facebook.shimmer.config;

import android.content.Context;

import java.util.ArrayList;

/**
 * Ad configuration shared through k.a(context). The defaults mean "no ads": an empty R turns every
 * ad flow off, so each one ends in its listener. j fills the fields from the remote config.
 */
public class k {
    public static k instance;

    /** "" means no ads. */
    public String R = "";
    /** Primary platform and its fallback tiers s, t, p. */
    public String o = "";
    public String s = "";
    public String t = "";
    public String p = "";
    /** Back-press primary platform and its fallback tiers y, z, v. */
    public String u = "";
    public String y = "";
    public String z = "";
    public String v = "";
    /** App-open switch: "" or "false" is off. */
    public String E = "";
    /** Flow mode compared with the FlowKeys modes. */
    public String F = "";
    /** Call-to-action colour for Color.parseColor; "" leaves the button untinted. */
    public String k = "";

    /** 1 while an ad is in progress. */
    public int a = 0;
    /** Interstitial cap (-1 off, 0 every time) and its counter. */
    public int e = -1;
    public int B = 0;
    /** Back interstitial cap (-1 off, 0 every time) and its counter. */
    public int f = -1;
    public int A = 0;
    /** Native media height in percent of the screen height; 0 keeps the layout's height. */
    public int s2 = 0;

    /** Alternate-mode toggle and whether it flips. */
    public boolean C = false;
    public boolean D = false;

    /** AdMob units: native, banner, interstitial, rewarded, app-open. */
    public ArrayList<String> X = new ArrayList<>();
    public ArrayList<String> f0 = new ArrayList<>();
    public ArrayList<String> b0 = new ArrayList<>();
    public ArrayList<String> j0 = new ArrayList<>();
    public ArrayList<String> T = new ArrayList<>();
    /** Audience Network units: banner, native, interstitial, rewarded. */
    public ArrayList<String> n0 = new ArrayList<>();
    public ArrayList<String> o0 = new ArrayList<>();
    public ArrayList<String> p0 = new ArrayList<>();
    public ArrayList<String> q0 = new ArrayList<>();

    public static k a(Context context) {
        if (instance == null) {
            instance = new k();
        }
        return instance;
    }
}
