/*
 * Sorts a Vector of Joint objects in place into ascending joint ID order, using recursive
 * quicksort with the last element of each range as the pivot.
 */
package FrameWorks.Tools;

import FrameWorks.Support.Joint;

import java.util.Vector;

//====================================================================
/**
 *
 * QuickSort for sorting the Joint vector into ascending order.
 *
 */
public class QuickSort {

  public static void sort(Vector v) {
    // An empty vector gives r = -1, so the range check skips all work.
    sort(v,0,v.size()-1);
  }

  public static void sort(Vector v, int p, int r) {
    int q;
    if (r > p) {
      q = partition(v,p,r);
      sort(v,p,q-1);
      sort(v,q+1,r);
    }
  }

  //------------------------------------------------------------------

  protected static int compare(Joint pi, Joint pj) {
    // Ordering uses only getJointID, so equal IDs compare as 0.
    if (pi.getJointID() < pj.getJointID()) return -1;
    if (pi.getJointID() > pj.getJointID()) return 1;
    return 0;
  }

  protected static int partition(Vector v, int p, int r) {

    // Every element must be a Joint, or the casts throw ClassCastException.
    Joint pv = (Joint)v.elementAt(r);
    int i = p-1;
    int j = r;

    // i moves right past elements below the pivot and j moves left past elements above it.
    // Out-of-place pairs are swapped until the two scans cross.
    for (;;) {

      while (compare(pv,(Joint)v.elementAt(++i)) == 1 && (i != r));
      while (compare(pv,(Joint)v.elementAt(--j)) == -1 && (j != p));

      if (i < j)  swap(v,i,j);
      else break;
    }

    // Puts the pivot at i, its final position, which the caller uses to split the range.
    swap(v,i,r);
    return i;
  }

  //------------------------------------------------------------------

  protected static void swap(Vector v, int i, int j) {
    Object temp = v.elementAt(i);
    v.setElementAt(v.elementAt(j),i);
    v.setElementAt(temp,j);
  }

  //------------------------------------------------------------------
}
