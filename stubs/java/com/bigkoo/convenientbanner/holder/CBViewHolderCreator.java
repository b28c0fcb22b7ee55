package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's CBViewHolderCreator (com.bigkoo:convenientbanner, served by no
 * registry): the banner asks it for a new holder for each page it builds.
 */
public interface CBViewHolderCreator<H extends Holder> {

    H createHolder();
}
