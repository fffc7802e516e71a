package com.didi.common.navigation.adapter.didiadapter;

/**
 * Supplies the statistical info of {@link DiDiNavigationNewApi} to the DiDi SDK.
 */
class StatisticsInfoProvider implements com.didi.navi.outer.a.e {

    final DiDiNavigationNewApi api;

    StatisticsInfoProvider(DiDiNavigationNewApi api) {
        this.api = api;
    }

    /**
     * Each call builds a fresh snapshot from the static mStatisticalInfo. When it is null, the
     * numeric field gets 0 and every string field gets "", so the SDK never receives null for
     * these fields.
     */
    @Override
    public com.didi.navi.outer.a.a_2 a() {
        com.didi.navi.outer.a.a_2.a_3 builder = new com.didi.navi.outer.a.a_2.a_3();
        builder.b(Integer.valueOf(DiDiNavigationNewApi.mStatisticalInfo == null ? 0 : DiDiNavigationNewApi.mStatisticalInfo.bizType))
                .e(DiDiNavigationNewApi.mStatisticalInfo == null ? "" : DiDiNavigationNewApi.mStatisticalInfo.driverId)
                .b(DiDiNavigationNewApi.mStatisticalInfo == null ? "" : DiDiNavigationNewApi.mStatisticalInfo.phoneNum)
                .d(DiDiNavigationNewApi.mStatisticalInfo == null ? "" : DiDiNavigationNewApi.mStatisticalInfo.ticket)
                .h(DiDiNavigationNewApi.mStatisticalInfo == null ? "" : DiDiNavigationNewApi.mStatisticalInfo.startCity)
                .i(DiDiNavigationNewApi.mStatisticalInfo == null ? "" : DiDiNavigationNewApi.mStatisticalInfo.endCity)
                .c(DiDiNavigationNewApi.mStatisticalInfo == null ? "" : DiDiNavigationNewApi.mStatisticalInfo.multiRouteTraceId)
                .b(false)
                .a(api.getDriverRouteSourceReq());
        return builder.a();
    }

    /**
     * Bytes sent back by the SDK are ignored here.
     */
    @Override
    public void a(byte[] bytes) throws Exception {

    }
}
