/*
 * Receives the adapter position of a tapped RecyclerView row from RecyclerTapListener.
 */
package animals.livmage.photo_editor.util;

public interface PositionCallback
{
  public abstract void onPositionSelected(int pos);
}
