/*
 * Holds one process-wide company list behind the class lock. The area listener replaces the list,
 * and shouldFetchArea scans it to decide whether another fetch is needed. updateDistance works on
 * a single company outside the lock and turns the platform's metre result into kilometres.
 */
package app.core.company;

import android.location.Location;

import app.core.company.model.Company;

import java.util.ArrayList;
import java.util.List;

/** The companies that API 1016 gave (AreaFetchListener stores them) and their distances. */
public final class CompanyUtils {

    /**
     * Starts empty, so reads before the first fetch get a list and never null.
     */
    private static List<Company> companies = new ArrayList<>();

    private CompanyUtils() {
    }

    public static synchronized List<Company> getCompanies() {
        // Returns the held list itself, not a copy; a later replacement is seen only by calling
        // again.
        return companies;
    }

    public static synchronized void setCompanies(List<Company> list) {
        // Null becomes an empty list, so getCompanies and shouldFetchArea never see null.
        companies = list == null ? new ArrayList<>() : list;
    }

    /** True unless the companies held already are those of the employee. */
    public static synchronized boolean shouldFetchArea(String empId) {
        for (Company company : companies) {
            // empId must be non-null or equals throws; a company whose empId is null never
            // matches.
            if (company != null && empId.equals(company.empId)) {
                return false;
            }
        }
        // An empty list also returns true, as it does before any fetch.
        return true;
    }

    /** Sets the company's distance in kilometres from latitude/longitude. */
    public static void updateDistance(double latitude, double longitude, Company company) {
        float[] metres = new float[1];
        Location.distanceBetween(latitude, longitude, company.latitude, company.longitude, metres);
        // Example: 2500 metres gives 2.5.
        company.distance = metres[0] / 1000.0;
    }
}
