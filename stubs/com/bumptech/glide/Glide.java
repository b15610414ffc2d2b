// Stand-in for the image library's main object; the first commit's code only hands it on.
package com.bumptech.glide;

public class Glide {
}
