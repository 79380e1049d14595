/*
 * Stand-in for the youth Banner library's OnBannerClickListener (com.youth.banner.listener): told
 * which banner image was tapped, counting from 1.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
