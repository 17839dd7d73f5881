/*
 * Rebuilds ProductList objects from a Parcel by passing the parcel to ProductList's parcel
 * constructor. It also makes the typed arrays that Parcel's array reads need.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.brimevia.camera.model.ProductList;

/**
 * Parcelable.Creator of ProductList (its CREATOR field): rebuilds one from a parcel.
 */
public final class ProductListCreator implements Parcelable.Creator<ProductList> {
    @Override
    public ProductList createFromParcel(Parcel parcel) {
        return new ProductList(parcel);
    }

    @Override
    public ProductList[] newArray(int size) {
        return new ProductList[size];
    }
}
