/*
 * Notified on expand or collapse with both the flattened position and the group's index.
 */
package dl.expandable;

public interface GroupToggleListener {
  void onGroupExpanded(int flatPos, int groupIndex);

  void onGroupCollapsed(int flatPos, int groupIndex);
}
