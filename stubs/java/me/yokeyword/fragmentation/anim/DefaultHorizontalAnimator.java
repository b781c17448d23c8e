/*
 * Stand-in for the Fragmentation library (not served by any registry): the horizontal animation
 * that MainActivityZhu asks for. Animations are not rebuilt here; screens change without one.
 */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
