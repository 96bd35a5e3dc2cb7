/*
 * Reports a group-header click by its flattened position and returns a boolean.
 */
package dl.expandable;

public interface GroupClickCallback {
  boolean onGroupClick(int flatPos);
}
