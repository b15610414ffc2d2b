// Stand-in for Glide's main object; its callers here only hand it on.
package com.bumptech.glide;

public class Glide {
}
