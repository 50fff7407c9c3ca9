/*
 * report sends a DataReportRequest and may throw InterruptedException. isValid checks a string and
 * may throw JSONException.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface ReportService {
    DataReportResult report(DataReportRequest request) throws InterruptedException;

    boolean isValid(String value) throws JSONException;
}
