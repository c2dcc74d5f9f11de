/*
 * One creator serving ten saved-state `Parcelable` types, with `kind` choosing which one. Both
 * `createFromParcel` overloads build that type from the parcel; the overload without a class
 * loader passes null. `newArray` returns an array of the same type. Values of 9 and above, or
 * negative values, fall to `TextSavedState`.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed at construction; it must match the type this creator is registered for, or unparceling
     * builds the wrong class.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads a nested parcelable. When none is present it returns the shared
                // `EMPTY_STATE` instance; a non-null value is reported through `invalidState`.
                Parcelable parcelable = parcel.readParcelable(classLoader);
                if (parcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                Failures.invalidState("superState must be null");
                return null;
            case 1:
                return new ContainerSavedState(parcel, classLoader);
            case 2:
                return new BehaviorSavedState(parcel, classLoader);
            case 3:
                return new SparseParcelable(parcel, classLoader);
            case 4:
                return new ItemsSavedState(parcel, classLoader);
            case 5:
                return new PagingSavedState(parcel, classLoader);
            case 6:
                return new PanelSavedState(parcel, classLoader);
            case 7:
                return new ScrollSavedState(parcel, classLoader);
            case 8:
                return new SelectionSavedState(parcel, classLoader);
            default:
                return new TextSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new AbsSavedState[i];
            case 1:
                return new ContainerSavedState[i];
            case 2:
                return new BehaviorSavedState[i];
            case 3:
                return new SparseParcelable[i];
            case 4:
                return new ItemsSavedState[i];
            case 5:
                return new PagingSavedState[i];
            case 6:
                return new PanelSavedState[i];
            case 7:
                return new ScrollSavedState[i];
            case 8:
                return new SelectionSavedState[i];
            default:
                return new TextSavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Passing null makes the read use the default class loader, unlike the overload
                // above, which uses the caller's loader.
                Parcelable parcelable = parcel.readParcelable(null);
                if (parcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                Failures.invalidState("superState must be null");
                return null;
            case 1:
                return new ContainerSavedState(parcel, null);
            case 2:
                return new BehaviorSavedState(parcel, null);
            case 3:
                return new SparseParcelable(parcel, null);
            case 4:
                return new ItemsSavedState(parcel, null);
            case 5:
                return new PagingSavedState(parcel, null);
            case 6:
                return new PanelSavedState(parcel, null);
            case 7:
                return new ScrollSavedState(parcel, null);
            case 8:
                return new SelectionSavedState(parcel, null);
            default:
                return new TextSavedState(parcel, null);
        }
    }
}
