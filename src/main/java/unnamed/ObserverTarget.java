/*
 * Relays data set events to a target chosen by kind. With kind 0 the target is a DataSetAdapter
 * whose dataValid flag is set to match the event before it notifies its own observers. Any other
 * kind treats the target as a PopupList, showing it again on change only while its popup is
 * showing and dismissing it on invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

public final class ObserverTarget extends DataSetObserver {
   public final int kind;
   public final Object target;

   public ObserverTarget(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged() {
      switch(this.kind) {
         case 0:
            DataSetAdapter adapter = (DataSetAdapter)this.target;
            adapter.dataValid = true;
            adapter.notifyDataSetChanged();
            break;
         default:
            PopupList popupList = (PopupList)this.target;
            if (popupList.popup.isShowing()) {
               popupList.show();
            }
      }

   }

   @Override
   public final void onInvalidated() {
      switch(this.kind) {
         case 0:
            DataSetAdapter adapter = (DataSetAdapter)this.target;
            adapter.dataValid = false;
            adapter.notifyDataSetInvalidated();
            break;
         default:
            ((PopupList)this.target).dismiss();
      }

   }
}
