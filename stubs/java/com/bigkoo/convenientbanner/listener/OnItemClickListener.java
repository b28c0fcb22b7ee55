package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's OnItemClickListener (com.bigkoo:convenientbanner, served by no
 * registry): told the position of the page the user tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
