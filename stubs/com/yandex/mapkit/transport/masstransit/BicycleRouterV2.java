// Stand-in for Yandex MapKit's bicycle router, whose routes come from Yandex's servers: the project only holds it.
package com.yandex.mapkit.transport.masstransit;

public final class BicycleRouterV2 {
}
