/*
 * Notified with the ExpandableGroup object whenever a group expands or collapses.
 */
package dl.expandable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public interface GroupExpandListener {
  void onGroupExpanded(ExpandableGroup group);

  void onGroupCollapsed(ExpandableGroup group);
}
