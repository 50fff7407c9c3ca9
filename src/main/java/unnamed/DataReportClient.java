/*
 * Singleton reporter that converts ReportRequest objects to the RPC request model and sends them
 * through a shared static ReportService. It then converts the RPC response back into a
 * ReportResult.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class DataReportClient implements DataReporter {
    public static ReportService reportService;
    public static DataReporter instance = null;


    /**
     * A null context yields null. The service is built only on the first non-null call, and later
     * calls return the same instance and ignore their arguments.
     */
    public static DataReporter getInstance(Context context, String str) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            reportService = ReportServiceFactory.create(context, str);
            instance = new DataReportClient();
        }
        return instance;
    }


    @Override
    public ReportResult reportData(ReportRequest reportRequest) throws InterruptedException {

        DataReportRequest request = ReportConverter.toRequest(reportRequest);

        return ReportConverter.toResult(reportService.reportData(request));
    }


    @Override
    public boolean reportString(String str) throws JSONException {
        return reportService.reportString(str);
    }
}
