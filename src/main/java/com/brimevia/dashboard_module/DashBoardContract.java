/*
 * Pairs a dashboard view with its presenter: the view shows or hides progress and takes Bundles
 * for info and UI updates, while the presenter checks request details and makes API calls.
 */
package com.brimevia.dashboard_module;

import android.os.Bundle;

import com.brimevia.BasePresenter;
import com.brimevia.BaseView;

import com.brimevia.communication.ApiResponseListenerData;

public interface DashBoardContract {

    interface DashBoardView extends BaseView<DashBoardContract.Presenter> {

        void showProgressDialog();

        void hideProgressDialog();

        void showInfoView(Bundle bundle);

        /*
         * Updates the UI
         */
        void updateUI(Bundle bundle);

    }


    interface Presenter extends BasePresenter {

        /**
         * Returns nothing; results come back through responseImpl.
         */
        void callApi(Bundle tagData, ApiResponseListenerData responseImpl);

        boolean validateApiDetails(Bundle bundle, int requestType);
    }
}
