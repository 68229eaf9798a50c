// Stand-in for Yandex MapKit's TransportFactory, which no registry here serves: it only creates routers.
package com.yandex.mapkit.transport;

import com.yandex.mapkit.transport.masstransit.BicycleRouterV2;

public final class TransportFactory {
    private static final TransportFactory INSTANCE = new TransportFactory();

    public static TransportFactory getInstance() {
        return INSTANCE;
    }

    public BicycleRouterV2 createBicycleRouterV2() {
        return new BicycleRouterV2();
    }
}
