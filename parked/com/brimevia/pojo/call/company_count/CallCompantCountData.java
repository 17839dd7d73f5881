package com.brimevia.pojo.call.company_count;

import h.f.d.d0.b;

public class CallCompantCountData {
    @b("COMPANYCOUNT")
    private Object cOMPANYCOUNT;

    public Object getCOMPANYCOUNT() {
        return cOMPANYCOUNT;
    }

    public void setCOMPANYCOUNT(Object cOMPANYCOUNT) {
        this.cOMPANYCOUNT = cOMPANYCOUNT;
    }
}
